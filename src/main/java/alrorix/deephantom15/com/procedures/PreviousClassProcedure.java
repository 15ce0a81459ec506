/*
 * Steps the classType string in persistent data back one place around a five-class ring and sets
 * the matching clanType. Swordsman, Berserker and Brawler map to Melee clans or from them; Hunter
 * and SpellMaster are Spirit.
 */
package alrorix.deephantom15.com.procedures;

import net.minecraft.world.entity.Entity;

public class PreviousClassProcedure {
	/**
	 * For example, "Swordsman" becomes "Hunter" with clan "Spirit", and "Hunter" wraps to
	 * "SpellMaster". Any classType outside the five names leaves both keys unchanged.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		//to display the previous class
		if ((entity.getPersistentData().m_128461_("classType")).equals("Swordsman")) {
			(entity.getPersistentData()).m_128359_("classType", "Hunter");
			(entity.getPersistentData()).m_128359_("clanType", "Spirit");
		} else if ((entity.getPersistentData().m_128461_("classType")).equals("Berserker")) {
			(entity.getPersistentData()).m_128359_("classType", "Swordsman");
			(entity.getPersistentData()).m_128359_("clanType", "Melee");
		} else if ((entity.getPersistentData().m_128461_("classType")).equals("Brawler")) {
			(entity.getPersistentData()).m_128359_("classType", "Berserker");
			(entity.getPersistentData()).m_128359_("clanType", "Melee");
		} else if ((entity.getPersistentData().m_128461_("classType")).equals("SpellMaster")) {
			(entity.getPersistentData()).m_128359_("classType", "Brawler");
			(entity.getPersistentData()).m_128359_("clanType", "Melee");
		} else if ((entity.getPersistentData().m_128461_("classType")).equals("Hunter")) {
			(entity.getPersistentData()).m_128359_("classType", "SpellMaster");
			(entity.getPersistentData()).m_128359_("clanType", "Spirit");
		}
	}
}
