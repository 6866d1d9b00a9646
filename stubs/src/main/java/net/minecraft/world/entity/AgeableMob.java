// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class AgeableMob extends Mob {
    private int age;

    protected AgeableMob(Level level, String name) { super(level, name); }
    public void setAge(int age) { this.age = age; }
}
