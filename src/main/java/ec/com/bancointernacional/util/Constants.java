/*
 * Values load once from Application when the interface initializes; VALUES_SIZE splits on
 * SPLIT_SIZE, which String.split treats as a regex.
 */
package ec.com.bancointernacional.util;

import ec.com.bancointernacional.resources.Application;

public interface Constants {

	public static final String SPLIT_SIZE = Application.getString("aes.crypto.split.values.size");
	public static final String[] VALUES_SIZE = Application.getString("aes.crypto.values.size").split(SPLIT_SIZE);
	public static final String ENCODING_UTF8 = Application.getString("aes.crypto.encoding.utf8"); 
	
}
