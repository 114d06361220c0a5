/*
 * A text label with pinned, selected and hovered flags. Each setter returns early when the value
 * is unchanged; otherwise it stores the value and notifies the matching listener set, passing this
 * item. That early return stops the combo box's callbacks from repeating, such as its nested call
 * back into setSelectedItem or the chain of hover resets. Text must have content when the item is
 * built, and later updates without content are ignored without notice.
 */
package com.welvitro.soapui.ui.components.combobox;

import com.eviware.soapui.support.StringUtils;
import com.welvitro.soapui.ui.components.HoverEvent;
import com.welvitro.soapui.ui.components.HoverListener;
import com.welvitro.soapui.ui.components.Hoverable;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nonnull;

/**
 * equals and hashCode are not overridden, so two items with the same text still count as distinct
 * map keys.
 */
public class PinnableItem implements Pinnable, PinEvent, Selectable, SelectEvent, Hoverable, HoverEvent
{
	private static final String ERROR_MESSAGE_TEXT_CAN_NOT_BE_EMPTY = "Pinnable item text can not be null.";
	private String text;
	private final Set<PinListener> pinListeners;
	private final Set<SelectListener> selectListeners;
	private final Set<HoverListener> hoverListeners;
	private boolean isPinned;
	private boolean isSelected;
	private boolean isHovered;

	/**
	 * Throws a checked Exception when StringUtils.hasContent rejects the text, so no item ever
	 * holds null or empty text.
	 */
	public PinnableItem( String text ) throws Exception
	{
		if( !StringUtils.hasContent( text ) )
		{
			throw new Exception( ERROR_MESSAGE_TEXT_CAN_NOT_BE_EMPTY );
		}
		this.text = text;

		pinListeners = new HashSet<>();
		selectListeners = new HashSet<>();
		hoverListeners = new HashSet<>();

		isPinned = false;
		isSelected = false;
		isHovered = false;
	}

	@Override
	public void addHoverListener( HoverListener hoverListener )
	{
		hoverListeners.add( hoverListener );
	}

	@Override
	public void addPinListener( PinListener pinListener )
	{
		pinListeners.add( pinListener );
	}

	@Override
	public void addSelectListener( SelectListener selectListener )
	{
		selectListeners.add( selectListener );
	}

	@Override
	public void fireHoverStatusChanged()
	{
		for( HoverListener hoverListener : hoverListeners )
		{
			hoverListener.hoverStatusChanged( this );
		}
	}

	@Override
	public void firePinStatusChanged()
	{
		for( PinListener pinListener : pinListeners )
		{
			pinListener.pinStatusChanged( this );
		}
	}

	@Override
	public void fireSelectStatusChanged()
	{
		for( SelectListener selectListener : selectListeners )
		{
			selectListener.selectStatusChanged( this );
		}
	}

	@Nonnull
	public String getText()
	{
		return text;
	}

	/**
	 * No listener is told about a text change, so a label already showing this item keeps the old
	 * text until it is set again.
	 */
	public void setText( String text )
	{
		if( !StringUtils.hasContent( text ) )
		{
			return;
		}

		this.text = text;
	}

	@Override
	public boolean isHovered()
	{
		return isHovered;
	}

	@Override
	public void setHovered( boolean isHovered )
	{
		if( this.isHovered == isHovered )
		{
			return;
		}

		this.isHovered = isHovered;

		fireHoverStatusChanged();
	}

	@Override
	public boolean isPinned()
	{
		return isPinned;
	}

	@Override
	public void setPinned( boolean isPinned )
	{
		if( this.isPinned == isPinned )
		{
			return;
		}

		this.isPinned = isPinned;

		firePinStatusChanged();
	}

	@Override
	public boolean isSelected()
	{
		return isSelected;
	}

	/**
	 * The early return matters: the combo box calls this from inside its own selection callbacks,
	 * and a second notification would repeat the item events and hide the menu again.
	 */
	@Override
	public void setSelected( boolean isSelected )
	{
		if( this.isSelected == isSelected )
		{
			return;
		}

		this.isSelected = isSelected;

		fireSelectStatusChanged();
	}

	@Override
	public void removeHoverListener( HoverListener hoverListener )
	{
		hoverListeners.remove( hoverListener );
	}

	@Override
	public void removePinListener( PinListener pinListener )
	{
		pinListeners.remove( pinListener );
	}

	@Override
	public void removeSelectListener( SelectListener selectListener )
	{
		selectListeners.remove( selectListener );
	}

	@Nonnull
	@Override
	public String toString()
	{
		return getText();
	}
}
