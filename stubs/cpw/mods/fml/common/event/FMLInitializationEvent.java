// Stand-in for the host (FML): the loading stage after pre-init.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
