// Stand-in for the host (FML): the player a packet came from.
package cpw.mods.fml.common.network;

public interface Player {
}
