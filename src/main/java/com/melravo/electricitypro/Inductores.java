package com.melravo.electricitypro;

// Inductors, Inductores: a topic screen like MainActivity2

public class Inductores extends MainActivity2 {
}
