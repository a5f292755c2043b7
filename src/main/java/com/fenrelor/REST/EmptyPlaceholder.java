package com.fenrelor.REST;

/**
 * Declares no fields or methods.
 */
class EmptyPlaceholder {
}
