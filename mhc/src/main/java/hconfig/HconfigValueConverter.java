/*
 * Turns the hconfig grammar's HELPTEXT token into its bare help text and back, replacing the
 * default terminal converter for that one rule only.
 */
package hconfig;

import org.eclipse.xtext.common.services.DefaultTerminalConverters;
import org.eclipse.xtext.conversion.IValueConverter;
import org.eclipse.xtext.conversion.ValueConverter;
import org.eclipse.xtext.conversion.impl.AbstractNullSafeConverter;
import org.eclipse.xtext.nodemodel.INode;

/**
 * Converts a help block to its text: the ---help--- and ---endhelp--- markers and the surrounding
 * white space are dropped.
 */
public class HconfigValueConverter extends DefaultTerminalConverters {
	private static final String HELP_START = "---help---";
	private static final String HELP_END = "---endhelp---";

	@ValueConverter(rule = "HELPTEXT")
	public IValueConverter<String> HELPTEXT() {
		return new AbstractNullSafeConverter<String>() {
			@Override
			protected String internalToValue(String string, INode node) {
				// Cuts by marker length only, so the token must start and end with the markers:
				// "---help---\n  Text\n---endhelp---" loses 10 and 13 characters and trims to
				// "Text".
				return string.substring(HELP_START.length(), string.length() - HELP_END.length()).trim();
			}

			@Override
			protected String internalToString(String value) {
				return HELP_START + "\n" + value + "\n" + HELP_END;
			}
		};
	}
}
