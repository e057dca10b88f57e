// Stand-in for the host (FML): the channels of a mod and the handler of their packets.
package cpw.mods.fml.common.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NetworkMod {
	String[] channels();

	Class<? extends IPacketHandler> packetHandler();
}
