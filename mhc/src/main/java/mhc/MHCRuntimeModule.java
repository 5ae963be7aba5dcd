package mhc;

/**
 * Registers the mhc runtime components.
 */
public class MHCRuntimeModule extends AbstractMHCRuntimeModule {
}
