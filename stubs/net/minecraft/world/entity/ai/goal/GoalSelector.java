// Stand-in for Minecraft 1.20.1's GoalSelector: runs the usable goals in priority order; a running
// goal keeps its flags from goals of a later priority.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;

public class GoalSelector {
	private static final class Wrapped {
		final int priority;
		final Goal goal;
		boolean running;

		Wrapped(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}

	private final List<Wrapped> goals = new ArrayList<>();

	/** addGoal */
	public void m_25352_(int priority, Goal goal) {
		goals.add(new Wrapped(priority, goal));
		goals.sort(Comparator.comparingInt(w -> w.priority));
	}

	/** tick */
	public void m_25373_() {
		for (Wrapped w : goals)
			if (w.running && !w.goal.m_8045_()) {
				w.running = false;
				w.goal.m_8041_();
			}
		EnumSet<Goal.Flag> taken = EnumSet.noneOf(Goal.Flag.class);
		for (Wrapped w : goals) {
			if (!w.running && !overlaps(taken, w.goal.m_7684_()) && w.goal.m_8036_()) {
				w.running = true;
				w.goal.m_8056_();
			}
			if (w.running)
				taken.addAll(w.goal.m_7684_());
		}
		for (Wrapped w : goals)
			if (w.running)
				w.goal.m_8037_();
	}

	private static boolean overlaps(EnumSet<Goal.Flag> taken, EnumSet<Goal.Flag> flags) {
		for (Goal.Flag f : flags)
			if (taken.contains(f))
				return true;
		return false;
	}
}
