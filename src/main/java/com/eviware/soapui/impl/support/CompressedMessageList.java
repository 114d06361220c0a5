/*
 * Loads a list of message strings from a MessageListConfig of compressed strings on first use,
 * removing carriage-return escaping unless the project disables it. Each public operation first
 * calls initMessageListIfNeeded, so the config is read only on first access. Edits change only the
 * in-memory list until beforeSave writes it back. updateConfig swaps in a new config and drops the
 * cached list, so the next access reloads from it.
 */
package com.eviware.soapui.impl.support;

import com.eviware.soapui.config.CompressedStringConfig;
import com.eviware.soapui.config.MessageListConfig;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.support.CompressedStringSupport;
import com.eviware.soapui.support.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CompressedMessageList {
	private final WsdlProject project;
	private MessageListConfig config;
	private List<String> messages;
    
    public CompressedMessageList( WsdlProject project, MessageListConfig config ) {
       this.project = project;
        this.config = config; 
    }

	/**
	 * The escaping setting is read when the list loads, so a later change to it affects only the
	 * next load or save.
	 */
	private void initMessageListIfNeeded() {
		if (messages != null)
			return;
 
		boolean disableCarriageReturnEscaping = project.isDisableCarriageReturnEscaping();
		messages = new ArrayList<String>();

		List<CompressedStringConfig> stringConfigList = config.getMessageList();
		for (CompressedStringConfig stringConfig : stringConfigList) {
			String unprocessedContent = CompressedStringSupport.getString(stringConfig);
			String message;
			try {
				// Each entry is decompressed first, and unescaped only when escaping is enabled.
				message = (disableCarriageReturnEscaping) ? unprocessedContent : AbstractHttpRequest.unescapeCarriageReturnsIn(unprocessedContent);
			} catch (Exception e) {
				message = AbstractHttpRequest.unescapeCarriageReturnsIn(unprocessedContent);
			}

			messages.add(message);
		}
	}
	
	/**
	 * If the list was never loaded, the config is left as it is because it still holds the stored
	 * contents.
	 */
	public void beforeSave() {
		if (messages == null)
			return;
 
		// Resizes the config array to the list size; for example, 3 messages and 5 entries remove
		// indexes 4 and then 3, while 5 messages and 3 entries append two new entries.
		if( messages.size() > config.sizeOfMessageArray() ) {
			while( messages.size() > config.sizeOfMessageArray() ) {
				config.addNewMessage();
			}
		}
		else if( messages.size() < config.sizeOfMessageArray() ) {
			while( messages.size() < config.sizeOfMessageArray() ) {
				// Removes from the end so that the entries that stay keep their indexes.
				config.removeMessage(config.sizeOfMessageArray() -1);
			}
		}

		boolean disableCarriageReturnEscaping = project.isDisableCarriageReturnEscaping();
		// Writes every entry, changed or not, re-escaping it unless escaping is disabled.
		for (int index = 0; index < messages.size(); index++) {
			String message = messages.get(index);
			String content;
			try {
				content = (disableCarriageReturnEscaping) ? message : AbstractHttpRequest.escapeCarriageReturnsIn(message);
			} catch (Exception e) {
				content = AbstractHttpRequest.escapeCarriageReturnsIn(message);
			}
			CompressedStringSupport.setString(config.getMessageArray(index), content);
		}
	}
	
	public List<String> getMessages() {
		initMessageListIfNeeded();
		// Gives a read-only view of the live cache. It shows later edits but still points at the
		// old list after updateConfig.
		return Collections.unmodifiableList(messages);
	}

	public String get(int index) {
		initMessageListIfNeeded();
		return messages.get(index);
	}
	
	public void set(int index, String message) {
		initMessageListIfNeeded();
		
		String oldMessage = messages.get(index);
		// A value equal to the stored one by StringUtils.sameString is ignored. An invalid index
		// has already thrown from get.
		if( StringUtils.sameString( message, oldMessage)) {
			return;
		}
		
		messages.set(index, message);
	}
	
	public void add(String message) {
		initMessageListIfNeeded();
		messages.add(message);
	}
	
	public void add(int index, String message) {
		initMessageListIfNeeded();
		messages.add(index, message);
	}
	
	public void addAll(List<String> messages) {
		initMessageListIfNeeded();
		// The parameter hides the field, so this.messages names the cache.
		this.messages.addAll(messages);
	}

	
	public void remove(int index) {
		initMessageListIfNeeded();
		messages.remove(index);
	}

	public boolean contains(String message) {
		initMessageListIfNeeded();
		return messages.contains(message);
	}
	
	public int size() {
		initMessageListIfNeeded();
		return messages.size();
	}

	public void clear() {
		initMessageListIfNeeded();
		messages.clear();
	}
	
	public boolean isEmpty() {
		initMessageListIfNeeded();
		return messages.isEmpty();
	}

	public void updateConfig(MessageListConfig config) {
		this.config = config;
		// Edits not yet saved by beforeSave are lost here.
		this.messages = null;
	}
}
