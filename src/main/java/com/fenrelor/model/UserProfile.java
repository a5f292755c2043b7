/*
 * Plain holder for six contact and address strings of a user, each with a getter and a setter.
 */
package com.fenrelor.model;

public class UserProfile {
	/**
	 * All fields start null, and setters store their argument unchanged with no format check.
	 */
	private String email;
	private String phone;
	private String address;
	private String zipCode;
	private String city;
	private String country;

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}
}
