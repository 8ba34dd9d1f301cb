/*
 * Empty base class with no members; the deep-link repository extends it.
 */
package com.sollevia.tv5monde.repository;

public class BaseRepository {

}
