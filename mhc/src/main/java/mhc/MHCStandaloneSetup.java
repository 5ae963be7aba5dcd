package mhc;

/**
 * Initializes the mhc language without the Equinox extension registry.
 */
public class MHCStandaloneSetup extends MHCStandaloneSetupGenerated {

	/**
	 * Creates the injector and registers mhc with EMF, so files parse without Eclipse running.
	 */
	public static void doSetup() {
		new MHCStandaloneSetup().createInjectorAndDoEMFRegistration();
	}
}
