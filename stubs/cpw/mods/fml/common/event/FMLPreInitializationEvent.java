// Stand-in for the host (FML): the first loading stage.
package cpw.mods.fml.common.event;

public class FMLPreInitializationEvent {
}
