/*
 * Passes the single project name CallForwardingSample to the base class, which retargets that
 * project's runtime.
 */
package com.ibm.siptools.samples;

/**
 * Post operation for CallForwardSample
 */
public class CallForwardSamplePostOperation extends SipSamplesPostOperation
{
    public CallForwardSamplePostOperation() {
        super(new String[]{"CallForwardingSample"});
    }
}
