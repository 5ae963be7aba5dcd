package hconfig;

/**
 * Initializes the hconfig language without the Equinox extension registry.
 */
public class HconfigStandaloneSetup extends HconfigStandaloneSetupGenerated {

	/**
	 * Creates the injector and registers hconfig with EMF, so files parse without Eclipse running.
	 */
	public static void doSetup() {
		new HconfigStandaloneSetup().createInjectorAndDoEMFRegistration();
	}
}
