// Stand-in for Cloth Config's marker of a config class.
package me.shedaniel.autoconfig;

public interface ConfigData {
}
