/*
 * Properties subclass whose store output omits the timestamp comment line that Properties.store
 * writes before the entries. store wraps the target writer in a BufferedWriter that discards any
 * string starting with '#' whose remainder parses as a date in the Date.toString pattern. Every
 * other string, including the caller's comment lines, passes through unchanged.
 */
package com.eviware.soapui.ready.jms.utils;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Properties;

import javax.validation.constraints.NotNull;

public class PropertiesWithoutDateAndTime extends Properties
{
	public void store( Writer writer, String comments ) throws IOException
	{
		super.store( new DateAndTimeCommentsFreeWriter( writer ), comments);
	}

	private static class DateAndTimeCommentsFreeWriter extends BufferedWriter
	{
		private static final String JAVA_DATE_TO_STRING_PATTERN = "EEE MMM dd HH:mm:ss zzz yyyy";
		private SimpleDateFormat newDateToStringFormat;

		DateAndTimeCommentsFreeWriter( Writer writer )
		{
			super(writer);
		}

		/**
		 * Created on first use and then reused for the lifetime of this writer.
		 */
		private SimpleDateFormat getNewDateToStringFormat() {
			if( newDateToStringFormat == null )
			{
				newDateToStringFormat = new SimpleDateFormat(JAVA_DATE_TO_STRING_PATTERN);
			}
			return newDateToStringFormat;
		}

		@Override
		public void write( @NotNull String s, int off, int len ) throws IOException
		{
			boolean isDate = false;
			try
			{
				if( s.startsWith( "#" ))
				{
					// Every '#' in the string is removed, not only the leading one, before the
					// text is parsed.
					String stringToParse = s.replace( "#", "" );
					// DateFormat.parse needs only a parseable beginning and ignores trailing text,
					// so a comment line that merely starts with a date is dropped as well.
					getNewDateToStringFormat().parse(stringToParse);
					isDate = true;
				}
			}
			catch( ParseException ignored )
			{
			}
			finally
			{
				// Runs in finally so that both unparseable comments and non-comment strings reach
				// the underlying writer.
				if( !isDate )
				{
					super.write(s, off, len);
				}
			}
		}
	}
}
