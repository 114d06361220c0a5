package com.eviware.soapui.model.support;

import com.eviware.soapui.config.PropertyConfig;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.support.StringUtils;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlObject;

public class TestPropertyUtils {

    public static final String MASKED_VALUE = "******";
    private static final String ENCRYPTED_ATTRIBUTE = "encrypted";

    // the text with the values of the project's encrypted properties (property attribute encrypted="true") masked,
    // also in their URL-encoded form when the text holds URL-encoded data
    public static String maskEncryptedPropertiesValue(WsdlProject project, String text, boolean hasUrlEncodedData) {
        if (StringUtils.isNullOrEmpty(text) || !project.isOpen() || !project.getConfig().isSetProperties()) {
            return text;
        }
        String maskedText = text;
        for (PropertyConfig property : project.getConfig().getProperties().getPropertyList()) {
            String value = property.getValue();
            if (!isEncrypted(property) || StringUtils.isNullOrEmpty(value)) {
                continue;
            }
            maskedText = maskedText.replace(value, MASKED_VALUE);
            if (hasUrlEncodedData) {
                maskedText = maskedText.replace(URLEncoder.encode(value, StandardCharsets.UTF_8), MASKED_VALUE);
            }
        }
        return maskedText;
    }

    private static boolean isEncrypted(PropertyConfig property) {
        XmlObject attribute = property.selectAttribute("", ENCRYPTED_ATTRIBUTE);
        return attribute instanceof SimpleValue && Boolean.parseBoolean(((SimpleValue) attribute).getStringValue());
    }
}
