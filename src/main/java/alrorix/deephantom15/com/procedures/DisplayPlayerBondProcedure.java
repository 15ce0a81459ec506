/*
 * Builds a label such as "[Bond : 43/100]" from the persistent playerBond value, formatted with no
 * fraction digits.
 */
package alrorix.deephantom15.com.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class DisplayPlayerBondProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return new DecimalFormat("[Bond : ##")
				.format((entity.getPersistentData()).m_128459_("playerBond")) + "/100]";
	}
}
