package com.eviware.soapui.settings;

import com.eviware.soapui.settings.Setting.SettingType;

public interface SSLSettings {

    @Setting(name = "KeyStore", description = "Sets the SSL KeyStore to use for client authentication", type = SettingType.FILE)
    String KEYSTORE = SSLSettings.class.getSimpleName() + "@" + "keyStore";

    @Setting(name = "KeyStore password", description = "Sets the password of the SSL KeyStore", type = SettingType.PASSWORD)
    String KEYSTORE_PASSWORD = SSLSettings.class.getSimpleName() + "@" + "keyStorePassword";

    @Setting(name = "Certificate Store", description = "Use the Windows certificate store instead of a KeyStore", type = SettingType.BOOLEAN)
    String USE_WINDOWS_KEYSTORE = SSLSettings.class.getSimpleName() + "@" + "useWindowsKeyStore";

    @Setting(name = "Enable virtual service SSL", description = "Enables SSL for virtual services", type = SettingType.BOOLEAN)
    String ENABLE_MOCK_SSL = SSLSettings.class.getSimpleName() + "@" + "enableMockSSL";

    @Setting(name = "Virtual service port", description = "Sets the local port to use for SSL virtual services", type = SettingType.INT)
    String MOCK_PORT = SSLSettings.class.getSimpleName() + "@" + "mockPort";

    @Setting(name = "Virtual service KeyStore", description = "Sets the KeyStore to use for SSL virtual services", type = SettingType.FILE)
    String MOCK_KEYSTORE = SSLSettings.class.getSimpleName() + "@" + "mockKeyStore";

    @Setting(name = "Virtual service key password", description = "Sets the key password of the virtual service KeyStore", type = SettingType.PASSWORD)
    String MOCK_PASSWORD = SSLSettings.class.getSimpleName() + "@" + "mockPassword";

    @Setting(name = "Virtual service KeyStore password", description = "Sets the password of the virtual service KeyStore", type = SettingType.PASSWORD)
    String MOCK_KEYSTORE_PASSWORD = SSLSettings.class.getSimpleName() + "@" + "mockKeyStorePassword";

    @Setting(name = "Virtual service TrustStore", description = "Sets the TrustStore to use for SSL virtual services", type = SettingType.FILE)
    String MOCK_TRUSTSTORE = SSLSettings.class.getSimpleName() + "@" + "mockTrustStore";

    @Setting(name = "Virtual service TrustStore password", description = "Sets the password of the virtual service TrustStore", type = SettingType.PASSWORD)
    String MOCK_TRUSTSTORE_PASSWORD = SSLSettings.class.getSimpleName() + "@" + "mockTrustStorePassword";
}
