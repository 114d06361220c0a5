package com.eviware.soapui.security.scan;

import com.eviware.soapui.config.SecurityScanConfig;
import com.eviware.soapui.config.XmlBombSecurityScanConfig;
import com.eviware.soapui.impl.support.AbstractHttpRequest;
import com.eviware.soapui.model.testsuite.TestStep;
import com.eviware.soapui.security.SecurityTest;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends XML documents whose entities expand to huge texts (or read local files) in place of the request's body.
 */
public class XmlBombScan extends AbstractSecurityScan {

    public static final String TYPE = "XmlBomb";
    public static final String NAME = "XML Bomb";
    private static final String[] DEFAULT_BOMBS = {
            "<?xml version=\"1.0\"?><!DOCTYPE lolz [<!ENTITY lol \"lol\"><!ENTITY lol1 \"&lol;&lol;&lol;&lol;&lol;"
                    + "&lol;&lol;&lol;&lol;&lol;\"><!ENTITY lol2 \"&lol1;&lol1;&lol1;&lol1;&lol1;&lol1;&lol1;&lol1;&lol1;"
                    + "&lol1;\"><!ENTITY lol3 \"&lol2;&lol2;&lol2;&lol2;&lol2;&lol2;&lol2;&lol2;&lol2;&lol2;\">]>"
                    + "<lolz>&lol3;</lolz>",
            "<?xml version=\"1.0\"?><!DOCTYPE root [<!ENTITY file SYSTEM \"file:///etc/passwd\">]><root>&file;</root>"};

    private final XmlBombSecurityScanConfig settings;

    public XmlBombScan(SecurityTest securityTest, TestStep testStep, SecurityScanConfig config) {
        super(securityTest, testStep, config);
        settings = (XmlBombSecurityScanConfig) config.getConfig().changeType(XmlBombSecurityScanConfig.type);
        if (settings.sizeOfXmlBombsArray() == 0) {
            settings.setXmlBombsArray(DEFAULT_BOMBS);
        }
    }

    @Override
    public String getType() {
        return TYPE;
    }

    public List<String> getXmlBombs() {
        return settings.getXmlBombsList();
    }

    public void setXmlBombs(List<String> bombs) {
        settings.setXmlBombsArray(bombs.toArray(new String[0]));
    }

    @Override
    protected List<Mutation> createMutations(AbstractHttpRequest<?> request) {
        List<Mutation> mutations = new ArrayList<>();
        List<String> bombs = getXmlBombs();
        for (int i = 0; i < bombs.size(); i++) {
            String bomb = bombs.get(i);
            mutations.add(new Mutation("XML bomb " + (i + 1), copy -> copy.setRequestContent(bomb)));
        }
        return mutations;
    }

    @Override
    public boolean configure() {
        List<String> bombs = editLines("XML Bomb", "The XML documents to send, one per line", getXmlBombs());
        if (bombs == null) {
            return false;
        }
        setXmlBombs(bombs);
        return true;
    }
}
