/*
 * Reads configuration values from the settings resource bundle, which is loaded once when the
 * class initializes and then shared by every caller.
 */
package ec.com.bancointernacional.resources;

import java.util.ResourceBundle;

public class Application {

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle("ec.com.bancointernacional.resources.settings");

	private Application() {
	}

	/**
	 * Obtiene un valor de la configuración
	 * 
	 * @param key {@link String} nombre del valor
	 * @return {@link String} el valor configurado
	 */
	public static String getString(String key) {
		// A missing key throws MissingResourceException instead of returning null.
		return RESOURCE_BUNDLE.getString(key);
	}
}
