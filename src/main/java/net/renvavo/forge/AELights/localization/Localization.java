package net.renvavo.forge.AELights.localization;

/**
 * One constant per shipped language file, named after its locale.
 */
public enum Localization {
	en_US;

	public String filename () {
		return "/assets/ae_lights/lang/" + name() + ".lang";
	}

	public String locale () {
		return name();
	}
}
