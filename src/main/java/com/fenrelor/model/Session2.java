package com.fenrelor.model;

public class Session2 {
	private String sessionId;
	private String email;
	private int level;
	private boolean loggedIn;
	private String userName;
	private String token;
	private boolean remembered;

	private static Session2 instance;
	
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public boolean isLoggedIn() {
		return loggedIn;
	}

	public void setLoggedIn(boolean loggedIn) {
		this.loggedIn = loggedIn;
	}

	public boolean isRemembered() {
		return remembered;
	}

	public void setRemembered(boolean remembered) {
		this.remembered = remembered;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * Private, so getInstance is the only way to obtain an instance.
	 */
	private Session2 (){
	}

	/**
	 * Creates the shared instance lazily on the first call; later calls return the same object.
	 */
	public static Session2 getInstance (){
		if(instance == null){
			instance = new Session2 ();
		}
		return instance;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

}
