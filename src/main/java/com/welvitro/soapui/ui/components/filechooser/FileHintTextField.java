/*
 * Combines a hint text field with a folder-icon browse button that opens a file dialog and writes
 * the chosen file's canonical path into the field. The dialog title, file type and extension map
 * are stored in fields and read only when the button is pressed, so the setters and with-methods
 * can change them at any time before a click. Callers read the result through getText or through
 * document listeners on the field.
 */
package com.welvitro.soapui.ui.components.filechooser;

import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.svg.SVGCollectionManager;
import com.eviware.soapui.support.svg.SVGIconState;
import com.eviware.soapui.support.types.StringList;
import com.welvitro.soapui.ui.components.Button;
import com.welvitro.soapui.ui.components.ButtonFactory;
import com.welvitro.soapui.ui.components.textfield.TextFieldFactory;
import com.welvitro.soapui.ui.components.textfield.hinttextfield.HintTextField;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.event.DocumentListener;

import net.miginfocom.swing.MigLayout;

public class FileHintTextField extends JPanel
{
    private static final String BASE_PANEL_NAME = "FileHintFieldPanel";
    private static final String TEXT_PANEL_NAME = "HintTextFieldPanel";
    private static final String BUTTON_PANEL_NAME = "ButtonFieldPanel";

    private String fileType;
    private Map<String, StringList> extensions;
    private Button browseButton;
    protected String title;
    protected HintTextField textField;

    public FileHintTextField()
    {
        // Starts with an empty title, file type and hint, and an empty extension map.
        this("", "", "", new HashMap<>());
    }

    public FileHintTextField(String title, String fileType, String hint, Map<String, StringList> extensions)
    {
        this.title = title;
        this.fileType = fileType;
        this.extensions = extensions;

        // Sets up two columns with zero outer insets: the text field grows to fill the width, then
        // an 8-pixel gap, then the button at its own size, and wrap starts a new row after those
        // two cells.
        setLayout(new MigLayout("wrap", "0[grow,fill]8[]0", "0[]0"));
        setName(BASE_PANEL_NAME);

        textField = TextFieldFactory.createHintTextField(hint);
        textField.setName(TEXT_PANEL_NAME);
        // A preferred width of zero leaves the width to the grow,fill column instead of the text
        // length, and the height of 24 matches the button's minimum.
        textField.setPreferredSize(new Dimension(0,24));

        browseButton = buildBrowseButton();
        browseButton.setName(BUTTON_PANEL_NAME);
        browseButton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                browseButtonAction();
            }
        });

        add(textField);
        add(browseButton, "wmin 24, hmin 24");
        setOpaque(false);
    }

    public FileHintTextField withTitle(String title)
    {
        this.title = title;
        return this;
    }

    public FileHintTextField withFileType(String fileType)
    {
        this.fileType = fileType;
        return this;
    }

    public FileHintTextField withHint(String hint)
    {
        textField.setHintText(hint);
        return this;
    }

    /**
     * Shares its name with the String overload, but this one sets the extension map used by the
     * dialog, not the file type.
     */
    public FileHintTextField withFileType(Map<String, StringList> extensions)
    {
        this.extensions = extensions;
        return this;
    }

    protected void browseButtonAction()
    {
        File file = UISupport.getFileDialogs().openFile(null, title, extensions, fileType, null);
        // A null result leaves the field's text unchanged.
        if( file != null )
        {
            try
            {
                // The canonical path resolves relative segments; if resolving it fails, the field
                // keeps its previous text.
                textField.setText(file.getCanonicalPath());
            }
            catch( IOException e )
            {
                //  ignore it
            }
        }
    }

    public void addDocumentListener(DocumentListener listener)
    {
        // The listener is attached to the document of the text field held at the time of this
        // call.
        textField.getDocument().addDocumentListener(listener);
    }

    public String getText()
    {
        return textField.getText();
    }

    /**
     * The constructor calls this method, then gives the returned button its name and browse
     * listener and places it in the second column.
     */
    protected Button buildBrowseButton()
    {
        Button button = ButtonFactory.createWhiteButton()
            .withIconMargin(0)
            .withIcon(SVGCollectionManager.getOrCreateImage( "/folder_icon.svg", SVGIconState.DEFAULT))
            .withRolloverIcon(SVGCollectionManager.getOrCreateImage( "/folder_icon.svg", SVGIconState.HOVERED));
        // Fill, border and focus painting are turned off so that only the icon is drawn.
        button.setContentAreaFilled(false);
        button.setBorderPainted(false);
        button.setFocusPainted(false);
        button.setBorder(null);

        // Keyboard focus shows the hovered icon, like a mouse rollover does, and losing focus
        // restores the default icon.
        button.addFocusListener(new FocusListener()
        {
            @Override
            public void focusGained(FocusEvent e)
            {
                button.setIcon(SVGCollectionManager.getOrCreateImage( "/folder_icon.svg", SVGIconState.HOVERED));
            }

            @Override
            public void focusLost(FocusEvent e)
            {
                button.setIcon(SVGCollectionManager.getOrCreateImage( "/folder_icon.svg", SVGIconState.DEFAULT));
            }
        });

        return button;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setFileType(String fileType)
    {
        this.fileType = fileType;
    }

    public void setHintText(String hint)
    {
        textField.setHintText(hint);
    }

    public void setExtensions(Map<String, StringList> extensions)
    {
        this.extensions = extensions;
    }

    public HintTextField getTextField()
    {
        return textField;
    }

    public void setTextField(HintTextField textField)
    {
        this.textField = textField;
    }

    /**
     * The trailing ! fixes the minimum, preferred and maximum height together; a height of 30
     * gives the constraint "height 30!".
     */
    public void setTextFieldHeight(int height)
    {
        ((MigLayout)getLayout()).setComponentConstraints(textField,"height " + height + "!");
    }

    public void setTextFieldFont(Font font)
    {
        textField.setFont(font);
    }

    public void setBrowseButtonSize(Dimension size)
    {
        // This goes to the Button's own withSize, while the 24-pixel minimums set when the button
        // was added stay in its layout constraint.
        browseButton.withSize(size);
    }

    public void setBrowseButtonFont(Font font)
    {
        browseButton.withFont(font);
    }
}
