/*
 * Runs a ToolRunner on its own thread and shows its progress in a dialog with an optional
 * read-only log. run registers the tools log tab if it is missing, passes this dialog to the
 * runner as its context, starts the thread and then shows the dialog. The runner reports back
 * through setStatus, setProgress, log and logError: setStatus drives the progress bar and switches
 * the Cancel and Close buttons on or off. When no log area was built, an ERROR or FINISHED status
 * just hides the dialog. The window can only be closed once a runner exists and has stopped.
 */
package com.eviware.soapui.impl.wsdl.actions.iface.tools.support;

import com.eviware.soapui.impl.wsdl.actions.ButtonAction;
import com.eviware.soapui.support.CommonJScrollPane;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.ui.common.dialog.ReadyApiBaseDialog;
import com.welvitro.ready.core.Logging;
import com.welvitro.ready.ui.style.GlobalDesktopPanelStyles;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.ready.ui.swing.TextAreaFactory;
import com.welvitro.ready.ui.swing.style.textarea.SimpleTextAreaStyle;
import com.welvitro.soapui.ui.components.ButtonFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextArea;
import javax.swing.border.Border;
import javax.swing.text.BadLocationException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ProcessDialog extends ReadyApiBaseDialog implements RunnerContext
{
	/**
	 * One name serves as the log4j logger name and as the key run uses to find or add the log
	 * monitor tab.
	 */
	private static final String TOOLS_LOGGER_NAME = "toolLogger";
	private static final Logger log = LogManager.getLogger(TOOLS_LOGGER_NAME);
	private static final String TOOLS_LOG_TAB_TITLE = "Tools Log";
	/**
	 * Shared outer line border that buildContent wraps in compound borders with different gaps.
	 */
	private Border progressBarBorder = BorderFactory.createLineBorder(GlobalStyles.getDefaultBorderColor());

	private static final int DEFAULT_DIALOG_WIDTH = 520;
	private static final int DEFAULT_DIALOG_HEIGHT = 420;
	private static final int SCROLL_PANE_PREF_WIDTH = 500;
	private static final int SCROLL_PANE_PREF_HEIGHT = 300;

	private JProgressBar progressBar;
	private JButton cancelButton;
	private JTextArea logArea;

	private JButton closeButton;

	/**
	 * Stays null until run is called; the window-closing handler and CancelAction both read it.
	 */
	private ToolRunner runner;
	private RunnerStatus status;
	private String description;
	private boolean showLog;
	private boolean allowCancel;

	public ProcessDialog( String title, String description, boolean showLog, boolean allowCancel )
			throws HeadlessException
	{
		super( title, new Dimension( DEFAULT_DIALOG_WIDTH, DEFAULT_DIALOG_HEIGHT ) );

		this.description = description;
		this.showLog = showLog;
		this.allowCancel = allowCancel;

		addWindowListener( new WindowAdapter()
		{
			@Override
			public void windowClosing( WindowEvent e )
			{
				// Disposes only when a runner exists and has stopped. Before run, or while the
				// task runs, it shows an error instead. initLayout sets DO_NOTHING_ON_CLOSE, so
				// this handler alone decides what the close button does.
				if( runner != null && !runner.isRunning() )
				{
					dispose();
				}
				else
				{
					UISupport.showErrorMessage( "Cannot close while task is running..." );
				}
			}
		} );

		initLayout();
	}

	private Component buildLog()
	{
		JPanel mainPanel = new JPanel( new BorderLayout() );
		mainPanel.setBackground( GlobalStyles.Common.ALTERNATIVE_BACKGROUND_COLOR );
		mainPanel.setBorder( BorderFactory.createEmptyBorder(
				GlobalStyles.Gap.BASE_AND_HALF,
				GlobalStyles.Gap.DOUBLE_AND_HALF,
				GlobalStyles.Gap.BASE_AND_HALF,
				GlobalStyles.Gap.DOUBLE_AND_HALF
		) );

		// logArea is created only when showLog is true, and log and setStatus test it for null to
		// tell whether a log is shown.
		logArea = TextAreaFactory.createSimple();
		logArea.setEditable( false );
		logArea.setBackground( GlobalStyles.TextField.ENABLED_COLOR );
		logArea.setBorder( BorderFactory.createEmptyBorder() );

		final CommonJScrollPane scrollPane = new CommonJScrollPane( logArea );
		scrollPane.setBorder( BorderFactory.createLineBorder( SimpleTextAreaStyle.BORDER_DISABLED_COLOR ) );
		scrollPane.setPreferredSize( new Dimension( SCROLL_PANE_PREF_WIDTH, SCROLL_PANE_PREF_HEIGHT ) );
		mainPanel.add( scrollPane );

		return mainPanel;
	}

	public void setProgress( String string )
	{
		// Assumes buildContent has already created progressBar.
		progressBar.setString( string );
	}

	public void run( ToolRunner toolRunner )
	{
		// Adds the tab only once, so later runs reuse the tab keyed by the logger name.
		if( !Logging.getLogMonitor().hasLogArea( TOOLS_LOGGER_NAME ) )
		{
			Logging.getLogMonitor().addLogArea( TOOLS_LOG_TAB_TITLE, TOOLS_LOGGER_NAME, false, false );
		}

		runner = toolRunner;
		// The context is set before the thread starts, so the runner's first callbacks already
		// reach this dialog.
		runner.setContext( this );

		Thread thread = new Thread( runner, toolRunner.getName() );
		thread.start();

		// The worker thread is already running when the dialog appears.
		UISupport.centerDialog( this );
		setVisible( true );
	}

	@Override
	public JComponent buildContent()
	{
		JPanel mainPanel = new JPanel( new BorderLayout() );
		mainPanel.setBackground( GlobalStyles.Common.ALTERNATIVE_BACKGROUND_COLOR );

		// Range 0 to 1: setStatus sets 0 after an error and 1 when finished, and makes the bar
		// indeterminate while running.
		progressBar = new JProgressBar( 0, 1 );
		progressBar.setUI( new GlobalDesktopPanelStyles.FlatProgressBarUi() );
		progressBar.setValue( 0 );
		progressBar.setIndeterminate( false );
		progressBar.setBackground( GlobalStyles.Common.ALTERNATIVE_BACKGROUND_COLOR );
		progressBar.setBorder( BorderFactory.createLineBorder( GlobalStyles.getDefaultBorderColor() ) );

		// With a description, the label sits above the bar, and the panel supplies the side
		// padding, so the bar gets only a top gap. Without one, the bar carries the side gaps
		// itself. Either branch replaces the border set just above.
		if( description != null )
		{
			progressBar.setBorder(
					BorderFactory.createCompoundBorder(
							BorderFactory.createEmptyBorder( GlobalStyles.Gap.BASE_AND_HALF, 0, 0, 0 ), progressBarBorder
					) );

			JPanel upperPanel = new JPanel( new BorderLayout() );
			upperPanel.add( new JLabel( description ), BorderLayout.NORTH );
			upperPanel.add( progressBar, BorderLayout.CENTER );
			upperPanel.setBackground( GlobalStyles.Common.ALTERNATIVE_BACKGROUND_COLOR );
			upperPanel.setBorder( BorderFactory.createEmptyBorder(
					GlobalStyles.Gap.BASE_AND_HALF,
					GlobalStyles.Gap.DOUBLE_AND_HALF,
					0,
					GlobalStyles.Gap.DOUBLE_AND_HALF
			) );
			mainPanel.add( upperPanel, BorderLayout.NORTH );
		}
		else
		{
			progressBar.setBorder(
					BorderFactory.createCompoundBorder(
							BorderFactory.createEmptyBorder( GlobalStyles.Gap.BASE_AND_HALF, GlobalStyles.Gap.DOUBLE_AND_HALF, 0, GlobalStyles.Gap.DOUBLE_AND_HALF ),
							progressBarBorder
					) );

			mainPanel.add( progressBar, BorderLayout.NORTH );
		}

		if( allowCancel )
		{
			cancelButton = ButtonFactory.createModalDialogButton( false ).withAction( new CancelAction() );
			addButton( cancelButton );
		}

		if( showLog )
		{
			mainPanel.add( buildLog(), BorderLayout.CENTER );

			// Close starts disabled (see CloseAction) and is enabled only by setStatus on ERROR or
			// FINISHED.
			closeButton = ButtonFactory.createModalDialogButton( true ).withAction( new CloseAction() );
			addDefaultButton( closeButton );
		}

		return mainPanel;
	}

	@Override
	public boolean initLayout()
	{
		// The resizable flag and the close operation are applied only if the base layout reports
		// success, and that result is returned unchanged.
		boolean result = super.initLayout();
		if( result )
		{
			setResizable( true );
			setDefaultCloseOperation( DO_NOTHING_ON_CLOSE );
		}
		return result;
	}

	private class CancelAction extends AbstractAction
	{
		public CancelAction()
		{
			super( "Cancel" );
			putValue( "buttonActionName", ButtonAction.TYPE.CANCEL );
		}

		public void actionPerformed( ActionEvent e )
		{
			// Does nothing if the task has already stopped, so repeated clicks are harmless.
			if( runner.isRunning() )
				runner.cancel();
		}
	}

	private final class CloseAction extends AbstractAction
	{
		public CloseAction()
		{
			super( "Close" );
			setEnabled( false );
		}

		@Override
		public void actionPerformed( ActionEvent e )
		{
			// Hides the dialog without disposing it, unlike the window-closing path.
			setVisible( false );
		}
	}

	public void setCancelLabel( String label )
	{
		// No-op when the dialog was built with allowCancel false.
		if( cancelButton != null )
			cancelButton.setText( label );
	}

	@Override
	public void setStatus( RunnerStatus status )
	{
		// Any status other than the three handled below is only stored for getStatus.
		this.status = status;

		// While running, the bar animates, Cancel is enabled and Close is disabled, so the user
		// can only cancel.
		if( status == RunnerStatus.RUNNING )
		{
			progressBar.setIndeterminate( true );
			if( cancelButton != null )
				cancelButton.setEnabled( true );
			if( closeButton != null )
				closeButton.setEnabled( false );
		}
		else if( status == RunnerStatus.ERROR )
		{
			// With no log there is nothing left to read, so the dialog is hidden at once and the
			// bar and buttons are left as they are.
			if( logArea == null )
			{
				setVisible( false );
				return;
			}

			progressBar.setIndeterminate( false );
			progressBar.setValue( 0 );

			if( cancelButton != null )
				cancelButton.setEnabled( false );

			if( closeButton != null )
				closeButton.setEnabled( true );
		}
		else if( status == RunnerStatus.FINISHED )
		{
			if( logArea == null )
			{
				setVisible( false );
				return;
			}

			progressBar.setIndeterminate( false );
			// Full bar marks success, in contrast to the empty bar left after an error.
			progressBar.setValue( 1 );

			if( cancelButton != null )
				cancelButton.setEnabled( false );

			if( closeButton != null )
				closeButton.setEnabled( true );
		}
	}

	@Override
	public void disposeContext()
	{

	}

	@Override
	public void log( String msg )
	{
		// When no log is shown, the message is also not sent to the tools logger.
		if( logArea == null )
			return;

		// Appends at the current end of the text. No newline is added, so callers supply their own
		// line breaks.
		logArea.insert( msg, logArea.getText().length() );

		log.info( msg );

		try
		{
			// Moves the caret to the start of the last line so the scroll pane follows new output.
			// For example, with three lines getLineCount is 3, and the caret goes to the start
			// offset of line index 2.
			logArea.setCaretPosition( logArea.getLineStartOffset( logArea.getLineCount() - 1 ) );
		}
		catch( BadLocationException e )
		{
			Logging.logError( e );
			log.error( e.toString() );
		}
	}

	@Override
	public void logError( String msg )
	{
		// Error messages go through the same path as ordinary ones, so they are logged at info
		// level and shown the same way.
		log( msg );
	}

	@Override
	public RunnerStatus getStatus()
	{
		return status;
	}
}
