/*
 * Client-side proxy whose RegisterRenderes override does nothing.
 */
package net.renvavo.forge.AELights.proxy;

public class ClientProxy extends CommonProxy {
	@Override
	public void RegisterRenderes () {
	}
}
