/*
 * Unchecked exception that carries a message and an optional cause, so callers need not declare
 * it.
 */
package com.zallanor.child.seven.twelve;

public class ProgrammerError extends RuntimeException
{

    public ProgrammerError(String message)
    {
        super(message);
    }
    public ProgrammerError(String message, Throwable cause)
    {
        super(message, cause);
    }
}
