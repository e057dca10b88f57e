// Stand-in for the host (Applied Energistics API): an ME grid as its tiles see it.
package appeng.api.me.util;

public interface IGridInterface {
	boolean useMEEnergy(float amount, String why);
}
