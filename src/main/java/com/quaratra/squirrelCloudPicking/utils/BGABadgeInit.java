/*
 * Declares an empty class with no fields or methods.
 */
package com.quaratra.squirrelCloudPicking.utils;

public class BGABadgeInit {
}
