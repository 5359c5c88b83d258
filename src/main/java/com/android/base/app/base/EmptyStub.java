/*
 * Declares another empty package-private class with no members at all.
 */
package com.android.base.app.base;

class EmptyStub {}
