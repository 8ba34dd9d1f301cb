/*
 * Declares an empty class that has no fields and no behaviour.
 */
package com.sollevia.tv5monde.businesslogic.home;

public class EpisodeInfo {
}
