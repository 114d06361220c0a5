/*
 * Base action group that only holds a fixed id and name; it stores no mappings, with both
 * addMapping overloads returning null and getMappingIndex returning -1.
 */
package com.eviware.soapui.support.action.support;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.support.action.SoapUIActionGroup;
import com.eviware.soapui.support.action.SoapUIActionMapping;

public abstract class AbstractSoapUIActionGroup<T extends ModelItem> implements SoapUIActionGroup<T> {
	protected final String id;
	protected final String name;

	/**
	 * Subclasses using this constructor report an empty id and name.
	 */
	public AbstractSoapUIActionGroup() {
		id = "";
		name = "";
	}

	/**
	 * Values are stored as given, without checks.
	 */
	public AbstractSoapUIActionGroup(final String id, final String name) {
		this.id = id;
		this.name = name;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public SoapUIActionMapping<T> addMapping(final String id, final SoapUIActionMapping<T> mapping) {
		return null;
	}

	@Override
	public SoapUIActionMapping<T> addMapping(final String id, final int index, final SoapUIActionMapping<T> mapping) {
		return null;
	}

	@Override
	public int getMappingIndex(final String positionRef) {
		return -1;
	}
}
