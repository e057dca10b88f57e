package net.renvavo.forge.AELights.network;

/**
 * Abstract class for packets
 */
public abstract class AbstractPacket {
	/**
	 * Custom payload channel name shared by this mod's packets.
	 */
	public final static String CHANNEL = "AELights";
}
