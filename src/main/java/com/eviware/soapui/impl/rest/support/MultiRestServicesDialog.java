/*
 * Modal dialog that lets the user pick one of several WADL resources sets, or choose to apply the
 * action to all of them. Each resources entry is wrapped in a ServiceWrapper, which shows its base
 * attribute as text. The inner combo box model reads the dialog's shared resourcesList directly.
 * Callers show the dialog with setVisible(true), which blocks because the dialog is modal. After
 * it closes they read isOkButtonClicked, then getSelectedResources and isUseAllServices. OK
 * records the click and hides the dialog, while Cancel only hides it, so the flag stays false.
 */
package com.eviware.soapui.impl.rest.support;

import com.eviware.soapui.impl.support.actions.ShowOnlineHelpAction;
import com.eviware.soapui.support.MessageSupport;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.UISupport;
import com.welvitro.ready.ui.style.GlobalStyles;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.BoxLayout;
import javax.swing.ComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import net.java.dev.wadl.x2009.x02.ResourcesDocument;

/**
 * Dialog for select resources to refactoring
 */
class MultiRestServicesDialog extends JDialog {
	/**
	 * Supplies localized texts for the caption and description keys declared below.
	 */
	public final static MessageSupport messages = MessageSupport.getMessages(MultiRestServicesDialog.class);

	private Color actionPanelColor = Color.LIGHT_GRAY;

	/**
	 * Filled once in the constructor. The combo model reads this list live, so entries appear in
	 * the order of the list passed in.
	 */
	private List<ServiceWrapper> resourcesList = new ArrayList<ServiceWrapper>();

	/**
	 * Set only by the OK button and never reset, so a dialog shown again after an OK still reports
	 * true.
	 */
	private boolean okButtonClicked = false;

	private JComboBox servicesComboBox;

	private JCheckBox useAllServices;

	/**
	 * Padding in pixels used by the empty borders around panels and buttons.
	 */
	private int ACTION_BUTTONS_OFFSET = 5;

	private int DIALOG_MINIMUM_WIDTH = 200;

	private int DIALOG_MINIMUM_HEIGHT = 150;

	private static final String DIALOG_CAPTION_ID = "MultiRestServicesDialog.dialog.caption";

	private static final String ACTIONS_OK_CAPTION_ID = "MultiRestServicesDialog.actions.ok.caption";

	private static final String ACTIONS_CANCEL_CAPTION_ID = "MultiRestServicesDialog.actions.cancel.caption";

	private static final String DIALOG_DESCRIPTION_ID = "MultiRestServicesDialog.dialog.description";

	private static final String ACTIONS_USE_ALL_SERVICES_ID = "MultiRestServicesDialog.actions.use_all_services.caption";


	/**
	 * The list must not be empty: buildInformationPanel selects index 0 in the combo box, and
	 * Swing rejects that index on an empty model. The true flag passed to the superclass makes the
	 * dialog modal.
	 */
	public MultiRestServicesDialog(List<ResourcesDocument.Resources> _resources) {
		super(UISupport.getMainFrame(), messages.get(DIALOG_CAPTION_ID), true);

		for (ResourcesDocument.Resources resource : _resources) {
			resourcesList.add(new ServiceWrapper(resource));
		}

		setBackground(GlobalStyles.Common.BACKGROUND_COLOR);
		add(buildUI());

		setMinimumSize(new Dimension(DIALOG_MINIMUM_WIDTH, DIALOG_MINIMUM_HEIGHT));
	}

	/**
	 * The action bar goes in the south region and the information panel fills the center.
	 */
	protected JPanel buildUI() {
		JPanel jBasePanel = new JPanel(new BorderLayout());
		jBasePanel.add(buildActionPanel(), BorderLayout.SOUTH);
		jBasePanel.add(buildInformationPanel());
		return jBasePanel;
	}

	protected JPanel buildInformationPanel() {
		JPanel resultPanel = new JPanel();
		resultPanel.setLayout(new BorderLayout());
		resultPanel.setBorder(new EmptyBorder(ACTION_BUTTONS_OFFSET, ACTION_BUTTONS_OFFSET, ACTION_BUTTONS_OFFSET, ACTION_BUTTONS_OFFSET));

		JLabel description = new JLabel(StringUtils.toHtml(messages.get(DIALOG_DESCRIPTION_ID)));

		JPanel servicesComboBoxPanel = new JPanel(new BorderLayout());
		servicesComboBoxPanel.setBorder(new EmptyBorder(ACTION_BUTTONS_OFFSET, ACTION_BUTTONS_OFFSET, 0, 0));

		servicesComboBox = new JComboBox(new ServicesComboBoxModel());
		// Selecting the first entry up front means getSelectedResources has an item even if the
		// user changes nothing.
		servicesComboBox.setSelectedIndex(0);
		servicesComboBoxPanel.add(servicesComboBox, BorderLayout.NORTH);

		JPanel useAllServicesPanel = new JPanel(new BorderLayout());
		useAllServices = new JCheckBox(messages.get(ACTIONS_USE_ALL_SERVICES_ID));
		useAllServicesPanel.add(useAllServices, BorderLayout.NORTH);
		useAllServicesPanel.setBorder(new EmptyBorder(ACTION_BUTTONS_OFFSET, 0, 0, 0));
		servicesComboBoxPanel.add(useAllServicesPanel);

		resultPanel.add(description, BorderLayout.NORTH);
		resultPanel.add(servicesComboBoxPanel);

		return resultPanel;
	}

	protected JPanel buildActionPanel() {
		JButton okButton = new JButton(messages.get(ACTIONS_OK_CAPTION_ID));
		// The click is recorded before hiding, because hiding a modal dialog returns control to
		// the caller, who reads the flag right away.
		okButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e)
			{
				okButtonClicked = true;
				setVisible(false);
			}
		});

		JPanel jOkPanel = new JPanel(new BorderLayout());
		jOkPanel.setBackground(actionPanelColor);
		jOkPanel.setBorder(new EmptyBorder(ACTION_BUTTONS_OFFSET, ACTION_BUTTONS_OFFSET, ACTION_BUTTONS_OFFSET, ACTION_BUTTONS_OFFSET));
		jOkPanel.add(okButton);

		JButton jCancel = new JButton(messages.get(ACTIONS_CANCEL_CAPTION_ID));
		// Hides without touching okButtonClicked, so the caller sees false after a cancel.
		jCancel.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e)
			{
				setVisible(false);
			}
		});

		JPanel jCancelPanel = new JPanel(new BorderLayout());
		jCancelPanel.setBackground(actionPanelColor);
		jCancelPanel.setBorder(new EmptyBorder(ACTION_BUTTONS_OFFSET, ACTION_BUTTONS_OFFSET, ACTION_BUTTONS_OFFSET, ACTION_BUTTONS_OFFSET));
		jCancelPanel.add(jCancel);

		// Cancel sits east of OK, and the pair is pushed to the right edge while the help button
		// stays on the left.
		JPanel tmpActionPanel = new JPanel(new BorderLayout());
		tmpActionPanel.setBackground(actionPanelColor);
		tmpActionPanel.add(jCancelPanel, BorderLayout.EAST);
		tmpActionPanel.add(jOkPanel);

		JPanel jActionPanel = new JPanel(new BorderLayout());
		jActionPanel.setBackground(actionPanelColor);
		jActionPanel.add(tmpActionPanel, BorderLayout.EAST);

		JPanel actionManager = new JPanel(new BorderLayout());
		actionManager.setBackground(actionPanelColor);

		actionManager.add(buildHelpPanel(), BorderLayout.WEST);
		actionManager.add(jActionPanel);

		return actionManager;
	}

	private JPanel buildHelpPanel() {
		JPanel result = new JPanel();
		result.setBackground(actionPanelColor);
		result.setLayout(new BoxLayout(result, BoxLayout.X_AXIS));
		result.setBorder(new EmptyBorder(0, ACTION_BUTTONS_OFFSET, 0, 0));

		JButton helpButton = new JButton(new ShowOnlineHelpAction("", "/projects/update/refactor-rest.html"));
		result.add(helpButton);

		return result;
	}

	/**
	 * Centers the dialog on every call, hiding included, before delegating. For a modal dialog the
	 * showing call returns only after the dialog is hidden.
	 */
	@Override
	public void setVisible(boolean b) {
		UISupport.centerDialog(this);

		super.setVisible(b);
	}

	public boolean isOkButtonClicked() {
		return okButtonClicked;
	}

	/**
	 * The selected object is the ServiceWrapper from the model, unwrapped back to its resources.
	 * This expects an item to be selected.
	 */
	public ResourcesDocument.Resources getSelectedResources() {
		return ((ServiceWrapper) servicesComboBox.getSelectedItem()).getBaseResources();
	}

	public boolean isUseAllServices() {
		return useAllServices.isSelected();
	}

	/**
	 * Pairs a resources entry with its label in the combo box. toString gives the base attribute,
	 * or an empty string when the wrapped resources are null.
	 */
	protected class ServiceWrapper {
		protected ResourcesDocument.Resources baseResources;

		public ServiceWrapper(ResourcesDocument.Resources _baseResources) {
			this.baseResources = _baseResources;
		}

		public ResourcesDocument.Resources getBaseResources() {
			return baseResources;
		}

		@Override
		public String toString() {
			return baseResources == null?"":baseResources.getBase();
		}
	}

	/**
	 * The model keeps the selection itself as a ServiceWrapper, while size and elements come
	 * straight from the dialog's resourcesList.
	 */
	public class ServicesComboBoxModel extends AbstractListModel implements ComboBoxModel {

		private ServiceWrapper selectService = null;

		/**
		 * The item is cast, so only ServiceWrapper objects or null can be selected.
		 */
		@Override
		public void setSelectedItem(Object anItem) {
			selectService = (ServiceWrapper) anItem;
		}

		@Override
		public Object getSelectedItem() {
			return selectService;
		}

		@Override
		public int getSize() {
			return resourcesList.size();
		}

		@Override
		public Object getElementAt(int index) {
			return resourcesList.get(index);
		}
	}
}
