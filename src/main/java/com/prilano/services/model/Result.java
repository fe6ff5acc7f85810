package com.prilano.services.model;

import java.util.ArrayList;

/** The server's answer: a result flag and the list it outputs. */
public abstract class Result<T> {
    /**
     * false means the request failed even on an HTTP success. Callers check it before reading
     * output.
     */
    private boolean result;
    private ArrayList<T> output;

    public boolean isResult() {
        return result;
    }

    public ArrayList<T> getOutput() {
        return output;
    }
}
