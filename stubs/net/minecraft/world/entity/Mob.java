// Stand-in for Minecraft 1.20.1: an entity with goals, a target and navigation.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
	public final GoalSelector f_21345_ = new GoalSelector();
	public final GoalSelector f_21346_ = new GoalSelector();
	protected int f_21364_;
	private final PathNavigation navigation = new PathNavigation();
	private LivingEntity target;
	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		if (!level.f_46443_) { m_8099_(); }
	}
	protected void m_8099_() {}
	public void m_8107_() {
		super.m_8107_();
		if (!m_9236_().f_46443_) { m_8024_(); }
	}
	protected void m_8024_() {}
	public LivingEntity m_5448_() { return target; }
	public void m_6710_(LivingEntity target) { this.target = target; }
	/**
	 * Always false; Minecraft reads the entity's NoAI flag.
	 */
	public boolean m_21525_() { return false; }
	public PathNavigation m_21573_() { return navigation; }
}
