package com.eviware.soapui.impl.support;

import com.eviware.soapui.model.settings.Settings;
import com.eviware.soapui.settings.SSLSettings;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.UISupport;
import com.welvitro.ready.core.ApplicationEnvironment;

import java.io.File;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

/**
 * The client-authentication KeyStore of the SSL preferences: the Windows certificate store when that is chosen,
 * otherwise the KeyStore file (JKS or PKCS12) opened with the KeyStore password.
 */
public class SSLUtils {

    private static final String WINDOWS_KEYSTORE_TYPE = "Windows-MY";

    private SSLUtils() {
    }

    public static KeyStore getReadyApiKeystore()
            throws KeyStoreException, CertificateException, IOException, NoSuchAlgorithmException {
        Settings settings = ApplicationEnvironment.getSettings();
        if (UISupport.isWindows() && settings.getBoolean(SSLSettings.USE_WINDOWS_KEYSTORE, false)) {
            KeyStore keyStore = KeyStore.getInstance(WINDOWS_KEYSTORE_TYPE);
            keyStore.load(null, null);
            return keyStore;
        }

        String keyStorePath = settings.getString(SSLSettings.KEYSTORE, null);
        if (StringUtils.isNullOrEmpty(keyStorePath)) {
            return null;
        }
        File keyStoreFile = new File(keyStorePath.trim());
        if (!keyStoreFile.isFile()) {
            throw new IOException("The SSL KeyStore [" + keyStoreFile + "] does not exist");
        }
        return KeyStore.getInstance(keyStoreFile, getKeyStorePassword().toCharArray());
    }

    public static String getKeyStorePassword() {
        String password = ApplicationEnvironment.getSettings().getString(SSLSettings.KEYSTORE_PASSWORD, null);
        return password == null ? "" : password;
    }
}
