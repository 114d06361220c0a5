/*
 * Form field holding a directory path, which can be typed in or picked with a Browse button. The
 * button opens a directory chooser and writes the chosen absolute path back into the text field.
 */
package com.eviware.soapui.support.components;

import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.UISupport;
import com.welvitro.soapui.ui.components.ButtonFactory;
import com.welvitro.soapui.ui.components.textfield.TextFieldFactory;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.AbstractAction;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import net.miginfocom.swing.MigLayout;

public class DirectoryFormComponent extends JPanel implements JFormComponent
{
	private JTextField textField;
	private String initialFolder;

	public DirectoryFormComponent( String tooltip )
	{
		// Two columns with no outer insets: the text field grows to fill the width and the button
		// sits 8 pixels to its right.
		setLayout( new MigLayout( "wrap 2", "0[grow,fill]8[]0", "0[]0" ) );
		textField = TextFieldFactory.createTextField();
		textField.setToolTipText( tooltip );
		add( textField );
		add( ButtonFactory.createPreferenceButton().withAction( new SelectDirectoryAction() ) );
	}

	public void setValue( String value )
	{
		textField.setText( value );
	}

	public String getValue()
	{
		return textField.getText();
	}

	public class SelectDirectoryAction extends AbstractAction
	{
		public SelectDirectoryAction()
		{
			super( "Browse..." );
		}

		/**
		 * Starts the chooser in the typed path if there is one, else in initialFolder, else with
		 * null. A null result leaves the text unchanged.
		 */
		public void actionPerformed( ActionEvent e )
		{
			File currentDirectory;
			if( StringUtils.hasContent( textField.getText() ) )
			{
				currentDirectory = new File( textField.getText() );
			}
			else if( StringUtils.hasContent( initialFolder ) )
			{
				currentDirectory = new File( initialFolder );
			}
			else
			{
				currentDirectory = null;
			}
			File file = UISupport.getFileDialogs().openDirectory( this, "Select Directory", currentDirectory );
			if( file != null )
			{
				textField.setText( file.getAbsolutePath() );
			}
		}
	}

	public JTextComponent getTextField()
	{
		return textField;
	}

	/**
	 * Used only as the chooser's start folder while the text field is empty; it never fills the
	 * field.
	 */
	public void setInitialFolder( String initialFolder )
	{
		this.initialFolder = initialFolder;
	}
}
