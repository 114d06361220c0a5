/*
 * Turns JDI stack frames of the Groovy script being debugged into per-frame variable lists and
 * pushes them to the view. updateStackInfo(List) rebuilds stackInfoMap from each frame's script
 * binding entries and then its visible locals. updateStackInfo(WsdlTestStepResult) instead clears
 * the frames and keeps a finished result. Both end in stackInfoUpdated, which runs updateView on
 * the Swing event thread. updateView calls the subclass's updatePanelData, notifies the listener,
 * shows any result and then highlights lines. Subclasses read currentStackFrames and stackInfoMap.
 */
package com.eviware.soapui.support.components;

import com.eviware.soapui.impl.wsdl.panels.teststeps.GroovyScriptStepDesktopPanel;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestStepResult;
import com.eviware.soapui.support.UISupport;
import com.welvitro.ready.core.Logging;
import com.sun.jdi.AbsentInformationException;
import com.sun.jdi.Field;
import com.sun.jdi.LocalVariable;
import com.sun.jdi.Location;
import com.sun.jdi.ObjectReference;
import com.sun.jdi.StackFrame;
import com.sun.jdi.StringReference;
import com.sun.jdi.Value;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

public abstract class AbstractStackInfoPanel extends JPanel
{
	/**
	 * Line value meaning no line is known; it is used when there are no frames or a frame has no
	 * location.
	 */
	public static int NO_CURRENT_LINE = -1;

	protected List<StackFrame> currentStackFrames;

	/**
	 * Variables for each frame of the current stack, keyed by the frame object; it is rebuilt on
	 * every update and read by subclasses when a frame is selected.
	 */
	protected final Map<StackFrame, StackFrameInfo> stackInfoMap = new HashMap<>();

	protected WsdlTestStepResult result;

	private StackInfoListener stackInfoListener;
	private static final String GROOVY_BINDING = "binding";
	private static final String VARIABLES_FIELD = "variables";
	private static final String HEAD_FIELD = "head";
	private static final String AFTER_FIELD = "after";
	private static final String KEY_FIELD = "key";
	private static final String VALUE_FIELD = "value";
	/**
	 * Shared JDI field handles for a binding entry's key and link fields. They are looked up from
	 * the first entry seen and reused for later entries and frames;
	 * updateStackInfo(WsdlTestStepResult) sets them back to null so the next walk looks them up
	 * again.
	 */
	private static Field keyField;
	private static Field afterField;
	protected final GroovyScriptStepDesktopPanel desktopPanel;

	public AbstractStackInfoPanel( GroovyScriptStepDesktopPanel desktopPanel )
	{
		this.desktopPanel = desktopPanel;
	}

	public void updateStackInfo( List<StackFrame> stackFrames )
	{
		try
		{
			currentStackFrames = stackFrames;
			stackInfoMap.clear();
			// The result is cleared so updateView does not show an earlier script result while
			// frames are shown.
			result = null;

			for( StackFrame stackFrame : stackFrames )
			{
				StackFrameInfo stackInfo = new StackFrameInfo();

				ObjectReference thisObject = stackFrame.thisObject();
				if( thisObject != null )
				{
					// Only frames whose this object has a binding field get script variables;
					// frames of other classes get just their locals.
					Field bindingField = thisObject.referenceType().fieldByName( GROOVY_BINDING );
					if( bindingField != null )
					{
						Value bindingValue = stackFrame.thisObject().getValue( bindingField );
						if( bindingValue instanceof ObjectReference bindingObject )
						{
							addGroovyBindings( bindingObject, stackInfo );
						}
					}
				}

				//add local variables
				List<LocalVariable> variables = extractVisibleVariables( stackFrame );
				for( LocalVariable variable : variables )
				{
					Value value = stackFrame.getValue( variable );
					stackInfo.putLocalVariable( variable.name(), variable.typeName(), value );
				}

				stackInfoMap.put( stackFrame, stackInfo );
			}

		}
		finally
		{
			// The view is refreshed even when reading a frame throws, so the panel shows the
			// partly rebuilt map.
			stackInfoUpdated();
		}
	}

	/**
	 * Returns the frame's visible locals. When the class has no local variable debug info, it logs
	 * the error and returns an empty list, so the frame still gets an entry holding only its
	 * bindings.
	 */
	private List<LocalVariable> extractVisibleVariables( StackFrame stackFrame )
	{
		try
		{
			return stackFrame.visibleVariables();
		}
		catch( AbsentInformationException e )
		{
			Logging.logError( e );
			return Collections.emptyList();
		}
	}

	/**
	 * Switches the panel to a finished step result: no frames, an empty map and the cached binding
	 * fields reset.
	 */
	public void updateStackInfo( WsdlTestStepResult result )
	{
		try
		{
			this.result = result;
			currentStackFrames = Collections.emptyList();
			stackInfoMap.clear();
			keyField = null;
			afterField = null;
		}
		finally
		{
			stackInfoUpdated();
		}
	}


	/**
	 * Walks the binding's variables object as a linked chain. It starts at the head field, records
	 * each entry and reads the next one from the entry's after field, so variables are added in
	 * chain order. The walk stops when the next value is null or is not an object reference.
	 */
	private void addGroovyBindings( ObjectReference bindingObject, StackFrameInfo stackInfo )
	{
		Field variablesField = bindingObject.referenceType().fieldByName( VARIABLES_FIELD );
		Value variablesValue = bindingObject.getValue( variablesField );
		if( variablesValue instanceof ObjectReference variablesObject )
		{

				Field headField = variablesObject.referenceType().fieldByName( HEAD_FIELD );
				Value entryValue = variablesObject.getValue( headField );

				while( entryValue != null )
				{
					if( entryValue instanceof ObjectReference bindingEntry )
					{
						addGroovyBindingEntry( bindingEntry, stackInfo );
						if( afterField == null )
						{
							afterField = bindingEntry.referenceType().fieldByName( AFTER_FIELD );
						}
						entryValue = bindingEntry.getValue( afterField );
					}
					else
					{
						entryValue = null;
					}
				}
			}
		}

	/**
	 * Records one chain entry as a variable named by its key and typed by the declared type name
	 * of the value field, not the runtime value's type. Entries whose key is not a string are
	 * skipped.
	 */
	private void addGroovyBindingEntry( ObjectReference entryObject, StackFrameInfo stackInfo )
	{
		if( keyField == null )
		{
			keyField = entryObject.referenceType().fieldByName( KEY_FIELD );
		}

		Value bindingKey = entryObject.getValue( keyField );

		Field valueField = entryObject.referenceType().fieldByName( VALUE_FIELD );
		Value bindingValue = entryObject.getValue( valueField );

		if( bindingKey instanceof StringReference )
		{
			stackInfo.putLocalVariable( ( ( StringReference )bindingKey ).value(), valueField.typeName(), bindingValue );
		}
	}


	/**
	 * Hands updateView to the Swing event thread and waits, so the view is updated before
	 * updateStackInfo returns.
	 */
	private void stackInfoUpdated()
	{
		UISupport.invokeAndWaitIfNotInEDT( new Runnable()
		{
			@Override
			public void run()
			{
				updateView();
			}
		} );
	}

	private void updateView()
	{
		updatePanelData();

		if( stackInfoListener != null )
		{
			stackInfoListener.stackInfoChanged( stackInfoMap.size() );
		}

		if( result != null )
		{
			desktopPanel.showScriptResult( result );
		}

		highlightCallStackLines();
	}

	/**
	 * Marks the top frame's line as the current breakpoint line, or NO_CURRENT_LINE when there are
	 * no frames. Each deeper frame's line is marked as a non-current stack line.
	 */
	private void highlightCallStackLines()
	{
		int breakpointLine = NO_CURRENT_LINE;
		if( currentStackFrames.size() > 0 )
		{
			StackFrame upperStackFrame = currentStackFrames.get( 0 );
			breakpointLine = getLineNumber( upperStackFrame );
		}
		//set current line as a breakpoint line
		desktopPanel.updateCurrentLine( breakpointLine, true );

		//highlight other stack lines
		for( int i = 1; i < currentStackFrames.size(); i++ )
		{
			int stackLineNumber = getLineNumber( currentStackFrames.get( i ) );
			desktopPanel.updateCurrentLine( stackLineNumber, false );
		}
	}

	private int getLineNumber( StackFrame stackFrame )
	{
		Location location = stackFrame.location();
		if( location != null )
		{
			return location.lineNumber();
		}
		return NO_CURRENT_LINE;
	}

	protected abstract void updatePanelData();

	public static class StackFrameInfo
	{
		private final List<VariableEntry> localVariables = new ArrayList<VariableEntry>();

		public void putLocalVariable( String name, String type, Value value )
		{
			localVariables.add( new VariableEntry( name, type, value ) );
		}

		public List<VariableEntry> getLocalVariables()
		{
			return localVariables;
		}
	}

	public static class VariableEntry
	{
		private final String displayedName;
		private final Value value;

		public VariableEntry( String name, String type, Value value )
		{
			displayedName = formatVariableDisplayedName( name, type );
			this.value = value;
		}

		public String getDisplayedName()
		{
			return displayedName;
		}

		public Value getValue()
		{
			return value;
		}

		/**
		 * Builds the label shown for a variable: name count with type int gives "count (int)". A
		 * null name becomes "null" through String.valueOf.
		 */
		protected static String formatVariableDisplayedName( String name, String type )
		{
			return (new StringBuilder( String.valueOf( name ))).append( " (" ).append( type ).append( ")" ).toString();
		}
	}

	public void setStackInfoListener( StackInfoListener stackInfoListener )
	{
		this.stackInfoListener = stackInfoListener;
	}

	public interface StackInfoListener
	{
		void stackInfoChanged( int stackSize );
	}

}
