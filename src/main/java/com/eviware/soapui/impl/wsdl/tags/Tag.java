/*
 * Wraps a non-null string as a tag whose equality, hashing and ordering all ignore case, so "Foo"
 * and "foo" act as one tag in sets, maps and sorted collections.
 */
package com.eviware.soapui.impl.wsdl.tags;

import com.eviware.soapui.support.StringUtils;

public class Tag implements Comparable<Tag>
{
	private final String tagString;

	public Tag( String s )
	{
		if( s == null )
			throw new IllegalArgumentException( "Tag can not be null" );
		tagString = s;
	}

	@Override
	public boolean equals( Object o )
	{
		if( this == o )
			return true;
		if( o == null || getClass() != o.getClass() )
			return false;

		final Tag tag = (Tag) o;

		return tagString.equalsIgnoreCase( tag.toString() );
	}

	@Override
	public int hashCode()
	{
		// Lowercasing keeps the hash consistent with case-insensitive equals: "Foo" and "FOO" both
		// hash as "foo".
		return tagString.toLowerCase().hashCode();
	}

	public boolean contains( Tag tag )
	{
		// Case-insensitive substring test, so "Regression" contains "GRES"; a null tag gives
		// false.
		if( tag != null && tagString.toLowerCase().contains( tag.toString().toLowerCase() ) )
			return true;
		return false;
	}

	public boolean hasContent()
	{
		return StringUtils.hasContent( tagString );
	}

	public String toString()
	{
		return tagString;
	}

	public boolean isValid()
	{
		return StringUtils.isValidTagName( tagString );
	}

	@Override
	public int compareTo( Tag other )
	{
		return tagString.compareToIgnoreCase( other.tagString );
	}
}
