/*
 * Declares no members, so implementing it adds no methods.
 */
package com.fenrelor.details.contract;

public interface DetailsContract
{
}
