/*
 * Advances a stored "classType" one step through a fixed cycle of five: Swordsman, Berserker,
 * Brawler, SpellMaster, Hunter, then back to Swordsman. It also sets "clanType" to Melee or Spirit
 * to match the new class.
 */
package alrorix.deephantom15.com.procedures;

import net.minecraft.world.entity.Entity;

public class NextClassProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The else-if chain allows exactly one step per call; separate if statements would let
		// each new value match the next test and advance several steps at once.
		if (entity.getPersistentData().m_128461_("classType").equals("Swordsman")) {
			entity.getPersistentData().m_128359_("classType", "Berserker");
			entity.getPersistentData().m_128359_("clanType", "Melee");
		} else if (entity.getPersistentData().m_128461_("classType").equals("Berserker")) {
			entity.getPersistentData().m_128359_("classType", "Brawler");
			entity.getPersistentData().m_128359_("clanType", "Melee");
		} else if (entity.getPersistentData().m_128461_("classType").equals("Brawler")) {
			entity.getPersistentData().m_128359_("classType", "SpellMaster");
			entity.getPersistentData().m_128359_("clanType", "Spirit");
		} else if (entity.getPersistentData().m_128461_("classType").equals("SpellMaster")) {
			entity.getPersistentData().m_128359_("classType", "Hunter");
			entity.getPersistentData().m_128359_("clanType", "Spirit");
		} else if (entity.getPersistentData().m_128461_("classType").equals("Hunter")) {
			// Hunter wraps back to Swordsman, and a classType outside the five names leaves both
			// keys unchanged.
			entity.getPersistentData().m_128359_("classType", "Swordsman");
			entity.getPersistentData().m_128359_("clanType", "Melee");
		}
	}
}
