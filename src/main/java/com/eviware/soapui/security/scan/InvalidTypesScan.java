package com.eviware.soapui.security.scan;

import com.eviware.soapui.config.InvalidSecurityScanConfig;
import com.eviware.soapui.config.SchemaTypeForSecurityScanConfig;
import com.eviware.soapui.config.SecurityScanConfig;
import com.eviware.soapui.impl.support.AbstractHttpRequest;
import com.eviware.soapui.model.testsuite.TestStep;
import com.eviware.soapui.security.SecurityTest;
import com.eviware.soapui.support.UISupport;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * Sends values of other XML schema types (a date where a number is expected, ...) in each parameter and body value
 * of the request, one at a time. Each value is kept with the code of its built-in schema type.
 */
public class InvalidTypesScan extends AbstractSecurityScan {

    public static final String TYPE = "InvalidTypes";
    public static final String NAME = "Invalid Types";
    private static final String XSD_NS = "http://www.w3.org/2001/XMLSchema";

    private final InvalidSecurityScanConfig settings;

    public InvalidTypesScan(SecurityTest securityTest, TestStep testStep, SecurityScanConfig config) {
        super(securityTest, testStep, config);
        settings = (InvalidSecurityScanConfig) config.getConfig().changeType(InvalidSecurityScanConfig.type);
        if (settings.sizeOfTypesListArray() == 0) {
            setTypeValues(List.of("boolean true", "int -2147483649", "decimal 1.5e3", "date 2010-13-45",
                    "dateTime 2000-01-01T25:00:00", "string a b <c> & 'd'"));
        }
    }

    @Override
    public String getType() {
        return TYPE;
    }

    // "type value" lines: the local name of a built-in XML schema type, and the value to send
    public List<String> getTypeValues() {
        List<String> lines = new ArrayList<>();
        for (SchemaTypeForSecurityScanConfig typeValue : settings.getTypesListList()) {
            String name = String.valueOf(typeValue.getType());
            for (SchemaType type : XmlBeans.getBuiltinTypeSystem().globalTypes()) {
                if (type.getBuiltinTypeCode() == typeValue.getType()) {
                    name = type.getName().getLocalPart();
                }
            }
            lines.add(name + " " + typeValue.getValue());
        }
        return lines;
    }

    public void setTypeValues(List<String> lines) {
        List<Integer> codes = new ArrayList<>();
        for (String line : lines) {
            String name = line.trim().split("\\s+", 2)[0];
            SchemaType type = XmlBeans.getBuiltinTypeSystem().findType(new QName(XSD_NS, name));
            if (type == null || line.trim().indexOf(' ') < 0) {
                throw new IllegalArgumentException("[" + line + "] is not a built-in schema type and a value");
            }
            codes.add(type.getBuiltinTypeCode());
        }
        while (settings.sizeOfTypesListArray() > 0) {
            settings.removeTypesList(0);
        }
        for (int i = 0; i < lines.size(); i++) {
            SchemaTypeForSecurityScanConfig typeValue = settings.addNewTypesList();
            typeValue.setType(codes.get(i));
            typeValue.setValue(lines.get(i).trim().split("\\s+", 2)[1]);
        }
    }

    @Override
    protected List<Mutation> createMutations(AbstractHttpRequest<?> request) {
        List<Mutation> mutations = new ArrayList<>();
        for (String line : getTypeValues()) {
            String[] typeAndValue = line.split(" ", 2);
            mutations.addAll(valueMutations(request, List.of(typeAndValue[1]), "xs:" + typeAndValue[0] + " "));
        }
        return mutations;
    }

    @Override
    public boolean configure() {
        List<String> lines = editLines("Invalid Types", "A built-in schema type and the value to send, one per line "
                + "(e.g. \"int 42\")", getTypeValues());
        if (lines == null) {
            return false;
        }
        try {
            setTypeValues(lines);
            return true;
        } catch (IllegalArgumentException e) {
            UISupport.showErrorMessage(e.getMessage());
            return false;
        }
    }
}
