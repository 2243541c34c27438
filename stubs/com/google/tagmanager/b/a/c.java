/*
 * Stand-in for the tag manager SDK's protocol-buffer runtime: a message that keeps the fields it
 * does not know in s, so that they are written back and compared.
 */
package com.google.tagmanager.b.a;

import java.util.List;

public abstract class c extends f {
    protected List<h> s;
}
