/*
 * Four named upgrade kinds; their declaration order fixes their ordinal values.
 */
package ru.symevo.expandableinventory.utils;

public enum UpgradeType {
	REINFORCEMENT, SOULBOUND, GLOWING, PICKUP
}
