package hconfig;

import org.eclipse.xtext.conversion.IValueConverterService;

/**
 * Registers the hconfig runtime components; the help text needs its own value converter.
 */
public class HconfigRuntimeModule extends AbstractHconfigRuntimeModule {

	/**
	 * Binds the converter that strips the help markers from HELPTEXT values.
	 */
	@Override
	public Class<? extends IValueConverterService> bindIValueConverterService() {
		return HconfigValueConverter.class;
	}
}
