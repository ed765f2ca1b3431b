package com.fenrilio.helper.view.line;

/**
 * One entry of a line of choices, such as a goods attribute.
 */
public class LineEntity {
}
