/*
 * Base for simple modal dialogs owned by the main frame: a subclass-built message panel sits above
 * a subclass-built button panel. Escape, closing the window and the Cancel button all end in
 * cancel(), which runs onCancel and then disposes. The constructor builds the content pane, so the
 * abstract builders run inside the super constructor, before any subclass field initializers have
 * run.
 */
package com.welvitro.soapui.ui.dialogs;

import com.eviware.soapui.support.UISupport;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.soapui.ui.components.Button;
import com.welvitro.soapui.ui.components.ButtonFactory;

import java.awt.Image;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

import net.miginfocom.swing.MigLayout;

@Deprecated(forRemoval = true, since = "2023")
public abstract class BaseDialog extends JDialog {

    private static final Image WINDOW_ICON;
    private static final String CANCEL_BUTTON = "Cancel";

    static {
        // Read once when the class loads, so every dialog shares the icon the main frame had at
        // that moment.
        WINDOW_ICON = UISupport.getMainFrame().getIconImage();
    }

    public BaseDialog(String title) {
        super(UISupport.getMainFrame() , title, true);
        setResizable(false);
        setLayout(GlobalStyles.growFillLayout());
        setIconImage(WINDOW_ICON);
        setContentPane(buildContentPane());
        registerKeyboardAction(KeyEvent.VK_ESCAPE, buildCancelActionListener());
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                cancel();
            }
        });
        // Packed last, so the size fits the content pane and the buttons set above.
        pack();
    }

    private void registerKeyboardAction(int keyCode, ActionListener action) {
        getRootPane().registerKeyboardAction(
                action,
                KeyStroke.getKeyStroke(keyCode, 0),
                JComponent.WHEN_IN_FOCUSED_WINDOW);
    }

    private ActionListener buildCancelActionListener() {
        return e -> cancel();
    }

    /**
     * onCancel runs before dispose, so overrides still see a live dialog.
     */
    protected void cancel() {
        onCancel();
        dispose();
    }

    // for further overrides
    protected void onCancel() {

    }

    protected JPanel buildContentPane() {
        // "wrap" puts each component on its own row: the message panel row grows and pushes, and
        // the buttons row takes its preferred height; the single column fills the width with zero
        // edge gaps.
        JPanel contentPane = new JPanel(new MigLayout("wrap, novisualpadding", "0[grow, fill]0", "0[fill, push, grow]0[fill]0"));
        contentPane.add(buildMessagePanel());
        contentPane.add(buildBottomButtonsPanel());
        return contentPane;
    }

    protected abstract JPanel buildMessagePanel();

    protected abstract JPanel buildBottomButtonsPanel();

    protected Button buildCancelButton() {
        Button button = ButtonFactory.createModalDialogButton(false)
                .withText(CANCEL_BUTTON);
        button.addActionListener(buildCancelActionListener());

        // Giving the same minimum, preferred and maximum size fixes the button at one size
        // whatever its text.
        button.setMinimumSize(GlobalStyles.BaseDialog.BASE_BUTTON_DIMENSION);
        button.setPreferredSize(GlobalStyles.BaseDialog.BASE_BUTTON_DIMENSION);
        button.setMaximumSize(GlobalStyles.BaseDialog.BASE_BUTTON_DIMENSION);

        return button;
    }
}
