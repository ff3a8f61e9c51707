/*
 * Fixed set of SIP method and response kinds, each a singleton literal that pairs an int code with
 * its name. Codes run from 0 to 17 in declaration order, and VALUES_ARRAY lists the literals in
 * that same order, so a literal's index equals its code. get(String) scans that array by name and
 * get(int) switches on the code. Both return null when nothing matches.
 */
package com.ibm.siptools.sipmodel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class SipMethodEnum extends AbstractEnumerator {
	/**
	 * Codes are consecutive from 0 to 17, and each one matches its literal's position in
	 * VALUES_ARRAY and VALUES.
	 */
	public static final int ACK = 0;
	public static final int BYE = 1;
	public static final int CANCEL = 2;
	public static final int INFO = 3;
	public static final int INVITE = 4;
	public static final int MESSAGE = 5;
	public static final int NOTIFY = 6;
	public static final int OPTIONS = 7;
	public static final int PRACK = 8;
	public static final int REGISTER = 9;
	public static final int REQUEST = 10;
	public static final int SUBSCRIBE = 11;
	public static final int ERROR_RESPONSE = 12;
	public static final int PROVISIONAL_RESPONSE = 13;
	public static final int REDIRECT_RESPONSE = 14;
	public static final int RESPONSE = 15;
	public static final int SUCCESS_RESPONSE = 16;
	public static final int PUBLISH = 17;


	/**
	 * Each name is the exact text get(String) compares against, case-sensitively: "INVITE" yields
	 * INVITE_LITERAL while "invite" yields null.
	 */
	public static final SipMethodEnum ACK_LITERAL = new SipMethodEnum(ACK, "ACK");
	public static final SipMethodEnum BYE_LITERAL = new SipMethodEnum(BYE, "BYE");
	public static final SipMethodEnum CANCEL_LITERAL = new SipMethodEnum(CANCEL, "CANCEL");
	public static final SipMethodEnum INFO_LITERAL = new SipMethodEnum(INFO, "INFO");
	public static final SipMethodEnum INVITE_LITERAL = new SipMethodEnum(INVITE, "INVITE");
	public static final SipMethodEnum MESSAGE_LITERAL = new SipMethodEnum(MESSAGE, "MESSAGE");
	public static final SipMethodEnum NOTIFY_LITERAL = new SipMethodEnum(NOTIFY, "NOTIFY");
	public static final SipMethodEnum OPTIONS_LITERAL = new SipMethodEnum(OPTIONS, "OPTIONS");
	public static final SipMethodEnum PRACK_LITERAL = new SipMethodEnum(PRACK, "PRACK");
	public static final SipMethodEnum REGISTER_LITERAL = new SipMethodEnum(REGISTER, "REGISTER");
	public static final SipMethodEnum REQUEST_LITERAL = new SipMethodEnum(REQUEST, "REQUEST");
	public static final SipMethodEnum SUBSCRIBE_LITERAL = new SipMethodEnum(SUBSCRIBE, "SUBSCRIBE");
	public static final SipMethodEnum ERROR_RESPONSE_LITERAL = new SipMethodEnum(ERROR_RESPONSE, "ERROR_RESPONSE");
	public static final SipMethodEnum PROVISIONAL_RESPONSE_LITERAL = new SipMethodEnum(PROVISIONAL_RESPONSE, "PROVISIONAL_RESPONSE");
	public static final SipMethodEnum REDIRECT_RESPONSE_LITERAL = new SipMethodEnum(REDIRECT_RESPONSE, "REDIRECT_RESPONSE");
	public static final SipMethodEnum RESPONSE_LITERAL = new SipMethodEnum(RESPONSE, "RESPONSE");
	public static final SipMethodEnum SUCCESS_RESPONSE_LITERAL = new SipMethodEnum(SUCCESS_RESPONSE, "SUCCESS_RESPONSE");
	public static final SipMethodEnum PUBLISH_LITERAL = new SipMethodEnum(PUBLISH, "PUBLISH");


	/**
	 * The order here sets the iteration order of VALUES and the order in which get(String) tries
	 * names; the names are distinct, so at most one can match.
	 */
	private static final SipMethodEnum[] VALUES_ARRAY =
		new SipMethodEnum[] {
			ACK_LITERAL,
			BYE_LITERAL,
			CANCEL_LITERAL,
			INFO_LITERAL,
			INVITE_LITERAL,
			MESSAGE_LITERAL,
			NOTIFY_LITERAL,
			OPTIONS_LITERAL,
			PRACK_LITERAL,
			REGISTER_LITERAL,
			REQUEST_LITERAL,
			SUBSCRIBE_LITERAL,
			ERROR_RESPONSE_LITERAL,
			PROVISIONAL_RESPONSE_LITERAL,
			REDIRECT_RESPONSE_LITERAL,
			RESPONSE_LITERAL,
			SUCCESS_RESPONSE_LITERAL,
			PUBLISH_LITERAL,
		};


	/**
	 * Read-only view over VALUES_ARRAY that gives callers the literals in code order but lets them
	 * add, remove or replace none.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));


	/**
	 * Linear scan using equals on each literal's name; a null, unknown or differently cased
	 * argument matches nothing and the method returns null.
	 */
	public static SipMethodEnum get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SipMethodEnum result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}


	/**
	 * Maps a code straight to its literal; any value outside 0 to 17, such as -1 or 18, falls
	 * through to null.
	 */
	public static SipMethodEnum get(int value) {
		switch (value) {
			case ACK: return ACK_LITERAL;
			case BYE: return BYE_LITERAL;
			case CANCEL: return CANCEL_LITERAL;
			case INFO: return INFO_LITERAL;
			case INVITE: return INVITE_LITERAL;
			case MESSAGE: return MESSAGE_LITERAL;
			case NOTIFY: return NOTIFY_LITERAL;
			case OPTIONS: return OPTIONS_LITERAL;
			case PRACK: return PRACK_LITERAL;
			case REGISTER: return REGISTER_LITERAL;
			case REQUEST: return REQUEST_LITERAL;
			case SUBSCRIBE: return SUBSCRIBE_LITERAL;
			case ERROR_RESPONSE: return ERROR_RESPONSE_LITERAL;
			case PROVISIONAL_RESPONSE: return PROVISIONAL_RESPONSE_LITERAL;
			case REDIRECT_RESPONSE: return REDIRECT_RESPONSE_LITERAL;
			case RESPONSE: return RESPONSE_LITERAL;
			case SUCCESS_RESPONSE: return SUCCESS_RESPONSE_LITERAL;
			case PUBLISH: return PUBLISH_LITERAL;
		}
		return null;	
	}


	/**
	 * Private, so the eighteen literals above are the only instances; the code and name are handed
	 * to AbstractEnumerator, which getValue and toString read back.
	 */
	private SipMethodEnum(int value, String name) {
		super(value, name);
	}

}
