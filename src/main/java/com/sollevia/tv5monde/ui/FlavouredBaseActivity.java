/*
 * Empty subclass of SuperBaseActivity that adds no members of its own.
 */
package com.sollevia.tv5monde.ui;

public class FlavouredBaseActivity extends SuperBaseActivity {
}
