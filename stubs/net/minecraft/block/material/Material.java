// Stand-in for the host (Minecraft): a block's material.
package net.minecraft.block.material;

public class Material {
	public static final Material field_76264_q = new Material();
}
