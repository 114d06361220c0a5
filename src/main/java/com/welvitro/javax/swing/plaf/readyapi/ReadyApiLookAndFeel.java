package com.welvitro.javax.swing.plaf.readyapi;

import com.jgoodies.looks.plastic.PlasticXPLookAndFeel;

/**
 * The program's look and feel on Windows: JGoodies Plastic XP under the program's own name.
 */
public class ReadyApiLookAndFeel extends PlasticXPLookAndFeel {

    @Override
    public String getID() {
        return "ReadyApi";
    }

    @Override
    public String getName() {
        return "ReadyAPI";
    }

    @Override
    public String getDescription() {
        return "The ReadyAPI look and feel, on JGoodies Plastic XP";
    }
}
